package casa.util.pdu;

import java.util.HashMap;

/**
 * Named string values carried as one value of a Pdu.
 */
public class Attributes extends HashMap<String,String> {
}
