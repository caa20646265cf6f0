package location;

// The SDK's location source, which LocationCallback listens to.
public class LocationProvider {
}
