/*
 * Neither Callback nor its nested Listener declares a method; both only extend KMappedMarker.
 */
package unnamed;

public interface Callback extends KMappedMarker {

    public interface Listener extends KMappedMarker {


    }
}
