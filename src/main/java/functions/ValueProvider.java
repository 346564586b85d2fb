package functions;

public interface ValueProvider {
    Object get();
}
