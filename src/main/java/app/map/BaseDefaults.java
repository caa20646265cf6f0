package app.map;

// Common base of the SDK's constant holders (BaseCodes, Defaults, LogCodes).
public abstract class BaseDefaults {
}
