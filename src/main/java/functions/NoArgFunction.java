package functions;

public interface NoArgFunction {
    Object getDuration();
}
