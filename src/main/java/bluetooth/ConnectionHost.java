package bluetooth;

/**
 * The activity that connects to the toy.
 */
public interface ConnectionHost {
    void connect();
}
