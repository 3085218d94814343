/*
 * Holds one long sequence number in a volatile field, so a write by one thread is seen by later
 * reads in others.
 */
package unnamed;

public class SequenceHolder {
    
    public volatile long sequenceNumber;
    
    public SequenceHolder(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
