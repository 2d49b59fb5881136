/*
 * Contract for writing a Pdu to a byte stream and filling one back from a stream.
 */
package casa.util.pdu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface PduSerializer  {

	public int read(Pdu pdu, InputStream in) throws IOException;
	
	public void write(Pdu pdu, OutputStream out) throws IOException;
	
	public int getSerializedSize(Pdu pdu);
}
