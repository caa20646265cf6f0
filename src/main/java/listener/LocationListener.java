package listener;

// Marks a listener of the SDK's location source.
public interface LocationListener {
}
