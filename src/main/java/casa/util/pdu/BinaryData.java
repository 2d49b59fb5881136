package casa.util.pdu;

/**
 * Raw bytes carried as one value of a Pdu.
 */
public class BinaryData {

	private byte[] data;

	public BinaryData(byte[] data) { this.data = data; }

	public byte[] getData() { return data; }
}
