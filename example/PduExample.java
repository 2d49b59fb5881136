/*
 * Builds a Pdu from command-line arguments and prints its values back. A subclass declares four
 * typed keys, and check confirms each key against that declaration before it is filled. The
 * getters then read every value back for printing.
 */
import java.util.HashMap;
import java.util.Map;

import casa.util.pdu.Attributes;
import casa.util.pdu.BinaryData;
import casa.util.pdu.Pdu;

/**
 * A caller of the library. After the build:
 * java -cp target/classes example/PduExample.java NAME COUNT DATA [KEY=VALUE ...]
 */
public class PduExample {

	static class Message extends Pdu {
		public Map<String,Class> pduTypes() {
			Map<String,Class> types = new HashMap();
			types.put("name", String.class);
			types.put("count", Integer.class);
			types.put("data", BinaryData.class);
			types.put("attrs", Attributes.class);
			return types;
		}
	}

	/**
	 * Throws unless the key is declared and its declared type is exactly the given class; a
	 * subclass of that class does not match.
	 */
	static void check(Pdu pdu, String key, Class type) {
		if (!pdu.isValid(key) || pdu.getExpectedType(key) != type)
			throw new IllegalArgumentException(key + " does not take a " + type.getSimpleName());
	}

	public static void main(String[] args) {
		Pdu pdu = new Message();
		check(pdu, "name", String.class);
		pdu.putString("name", args[0]);
		check(pdu, "count", Integer.class);
		pdu.putInt("count", Integer.parseInt(args[1]));
		check(pdu, "data", BinaryData.class);
		pdu.putBinaryData("data", new BinaryData(args[2].getBytes()));
		Attributes attrs = new Attributes();
		for (int i = 3; i < args.length; i++) {
			// The limit of 2 keeps any later '=' signs inside the value, so a=b=c stores key a
			// with value b=c.
			String[] pair = args[i].split("=", 2);
			attrs.put(pair[0], pair[1]);
		}
		check(pdu, "attrs", Attributes.class);
		pdu.putAttributes("attrs", attrs);

		System.out.println("name: " + pdu.getString("name"));
		System.out.println("count: " + pdu.getInt("count"));
		System.out.println("data: " + new String(pdu.getBinaryData("data").getData()));
		System.out.println("attrs: " + pdu.getAttributes("attrs"));
		System.out.println("pdu: " + pdu);
	}
}
