/*
 * Holds a protocol data unit as a string-keyed map of boxed values, written through typed put
 * methods and read back through typed getters that cast and supply defaults for absent keys.
 * Subclasses declare the expected class per key in pduTypes; getExpectedType and isValid consult
 * it, while put and get never do.
 */
package casa.util.pdu;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public abstract class Pdu {

	protected Map<String,Object> map;

	/**
	 * Maps each permitted key to its expected value class; called afresh on every isValid and
	 * getExpectedType query.
	 */
	public abstract Map<String,Class> pduTypes();
	
	public Pdu() { map = new HashMap(); }
	
	public Class getExpectedType(String key) {
		return pduTypes().get(key);
	}
	
	public boolean isValid(String key) {
		return pduTypes().containsKey(key);
	}
	
	public void clear() { map.clear(); }
	public Set<Entry<String,Object>> entrySet() {
		return map.entrySet();
	}
	
	public Set<String> keySet() { return map.keySet(); }
	public void putString(String key, String str) {
		map.put(key,str);
	}
	public void putBoolean(String key, boolean b) {
		map.put(key,b);
	}
	public void putInt(String key, int i) {
		map.put(key,i);
	}
	public void putLong(String key, long l) {
		map.put(key,l);
	}
	public void putBinaryData(String key, BinaryData bdata){
		map.put(key,bdata);
	}
	public void putStringArray(String key, String[] sarray) {
		map.put(key,sarray);
	}
	public void putAttributes(String key, Attributes attr) {
		map.put(key,attr);
	}
	public Object get(String key) {
		return map.get(key);
	}

	public String getString(String key) {
		Object obj = map.get(key);
		if (obj == null) return null;
		return (String)obj;
	}
	/**
	 * An absent key reads as false, indistinguishable from a stored false.
	 */
	public boolean getBoolean(String key) {
		Object obj = map.get(key);
		if (obj == null) return false;
		return (boolean)obj;
	}
	/**
	 * An absent key reads as -1, so a stored -1 looks the same; a value stored by putLong makes
	 * the cast throw ClassCastException.
	 */
	public int getInt(String key) {
		Object obj = map.get(key);
		if (obj == null) return -1;
		return (int)obj;
	}
	public long getLong(String key) {
		Object obj = map.get(key);
		if (obj == null) return -1;
		return (long)obj;
	}
	public BinaryData getBinaryData(String key) {
		Object obj = map.get(key);
		if (obj == null) return null;
		return (BinaryData)obj;
	}
	public String[] getStringArray(String key) {
		Object obj = map.get(key);
		if (obj == null) return null;
		return (String[])obj;
	}
	public Attributes getAttributes(String key) {
		Object obj = map.get(key);
		if (obj == null) return null;
		return (Attributes)obj;
	}
	
	/**
	 * Lists entries in HashMap order with a trailing comma, so one key a holding 1 gives {a:1,}.
	 */
	public String toString() {
		String result = "{";
		for (Entry<String,Object> entry : map.entrySet()) 
			result += entry.getKey() + ":" + entry.getValue() + ",";
		return result + "}";
	}
}
