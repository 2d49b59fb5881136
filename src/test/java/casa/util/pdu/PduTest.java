/*
 * Tests Pdu through a subclass that declares only key s, covering declared-key lookups, typed
 * round trips, defaults for absent keys, key-set views and the text form.
 */
package casa.util.pdu;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class PduTest {

	static class TestPdu extends Pdu {
		public Map<String,Class> pduTypes() {
			Map<String,Class> types = new HashMap();
			types.put("s", String.class);
			return types;
		}
	}

	/**
	 * JUnit creates a new test instance for each test method, so every test starts with an empty
	 * pdu.
	 */
	private Pdu pdu = new TestPdu();

	@Test
	public void keys() {
		assertTrue(pdu.isValid("s"));
		assertEquals(String.class, pdu.getExpectedType("s"));
		assertFalse(pdu.isValid("x"));
		assertNull(pdu.getExpectedType("x"));
	}

	@Test
	public void values() {
		BinaryData bdata = new BinaryData(new byte[] {1, 2});
		String[] sarray = {"a", "b"};
		Attributes attr = new Attributes();
		attr.put("k", "v");
		pdu.putString("s", "x");
		// None of b, i, l, d, a or t is declared by TestPdu, yet each value is expected back, so
		// declarations do not limit what can be stored.
		pdu.putBoolean("b", true);
		pdu.putInt("i", 7);
		pdu.putLong("l", 1L << 40);
		pdu.putBinaryData("d", bdata);
		pdu.putStringArray("a", sarray);
		pdu.putAttributes("t", attr);
		assertEquals("x", pdu.getString("s"));
		assertTrue(pdu.getBoolean("b"));
		assertEquals(7, pdu.getInt("i"));
		assertEquals(1L << 40, pdu.getLong("l"));
		// assertSame expects the very objects that were stored, not copies.
		assertSame(bdata, pdu.getBinaryData("d"));
		assertSame(sarray, pdu.getStringArray("a"));
		assertEquals("v", pdu.getAttributes("t").get("k"));
		assertEquals(7, pdu.get("i"));
	}

	@Test
	public void missingKeys() {
		assertNull(pdu.get("x"));
		assertNull(pdu.getString("x"));
		assertFalse(pdu.getBoolean("x"));
		// Absent keys read as -1 for numbers and as false for booleans.
		assertEquals(-1, pdu.getInt("x"));
		assertEquals(-1, pdu.getLong("x"));
		assertNull(pdu.getBinaryData("x"));
		assertNull(pdu.getStringArray("x"));
		assertNull(pdu.getAttributes("x"));
	}

	@Test
	public void walkingAndEmptying() {
		pdu.putInt("a", 1);
		pdu.putInt("b", 2);
		assertEquals(Set.of("a", "b"), pdu.keySet());
		pdu.entrySet().removeIf(entry -> entry.getKey().equals("a"));
		assertEquals(Set.of("b"), pdu.keySet());
		pdu.clear();
		assertTrue(pdu.keySet().isEmpty());
	}

	@Test
	public void text() {
		assertEquals("{}", pdu.toString());
		pdu.putInt("i", 1);
		// Every entry is written as key:value followed by a comma, the last one included.
		assertEquals("{i:1,}", pdu.toString());
	}
}
