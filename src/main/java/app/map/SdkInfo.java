/*
 * Describes an SDK client by platform, appId, name, package list and mode, and keeps encoded
 * copies of these strings in annotated fields next to the a6 flag. The Builder insists on a
 * package list before build. The constructor fills both the plain fields and their encoded copies.
 * The getters decode from the encoded copy when the plain field is empty, which covers objects
 * made with the no-argument constructor where only the annotated fields are set.
 */
package app.map;

import android.text.TextUtils;

import com.amap.api.col._3sl.id;

import java.util.Objects;

@ClassMeta(key = "a")
public final class SdkInfo {

    public String name;
    public String platform;
    public String appId;

    @FieldMeta(key = "a6", type = 2)
    public int enabledFlag = 1;

    public String mode;
    public String[] sdkPackages = null;

    public SdkInfo(Builder builder) {
        appId = builder.appId;
        name = builder.name;
        platform = builder.platform;
        // The builder default for encryptEnabled is true, so a default build stores 1, and false
        // stores 0.
        enabledFlag = builder.encryptEnabled ? 1 : 0;
        // A freshly built object always starts in "standard" mode.
        mode = "standard";
        sdkPackages = builder.sdkPackages;
        encryptedName = StringCodec.encode(name);
        encryptedPlatform = StringCodec.encode(platform);
        StringCodec.encode(builder.clientKey);
        String packages = null;
        // Each package is followed by a separator, so {"a","b"} becomes "a;b;". When
        // getSdkPackages splits on ";", String.split drops the trailing empty string, so the two
        // entries come back.
        if (sdkPackages != null) {
            try {
                StringBuilder p = new StringBuilder();
                for (String temp : sdkPackages) {
                    p.append(temp).append(";");
                }
                packages = p.toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        encryptedPackages = StringCodec.encode(packages);
        encryptedMode = StringCodec.encode(mode);
    }

    public final String[] getSdkPackages() {
        // Decodes only when the array is null or empty and an encoded copy exists, and caches the
        // result in sdkPackages. Returning a clone keeps callers from changing the cached array.
        if (sdkPackages == null || sdkPackages.length == 0) {
            if (!TextUtils.isEmpty(encryptedPackages)) {
                String temp = StringCodec.decode(encryptedPackages);
                try {
                    sdkPackages = temp.split(";");
                } catch (Throwable e) {
                    e.printStackTrace();
                    sdkPackages = null;
                }
            }
        }
        return sdkPackages.clone();
    }

    public SdkInfo() {
    }

    public final String getPlatform() {
        // Lazily decodes the platform from its encoded copy and caches it in the plain field.
        if (TextUtils.isEmpty(platform)) {
            if (!TextUtils.isEmpty(encryptedPlatform)) {
                platform = StringCodec.decode(encryptedPlatform);
            }
        }
        return platform;
    }

    public final String getName() {
        // The same decode-and-cache step as getPlatform, applied to the name.
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(encryptedName)) {
                name = StringCodec.decode(encryptedName);
            }
        }
        return name;
    }

    public final String getMode() {
        if (TextUtils.isEmpty(mode)) {
            if (!TextUtils.isEmpty(encryptedMode)) {
                mode = StringCodec.decode(encryptedMode);
            }
        }
        // Unlike the other getters, mode falls back to "standard" when both the plain and encoded
        // values are empty.
        if (TextUtils.isEmpty(mode)) {
            mode = "standard";
        }
        return mode;
    }

    /**
     * Compares only platform, appId and name; a null field throws inside the try and yields
     * false.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        if (SdkInfo.class != object.getClass()) {
            return false;
        }

        try {
            return platform.equals(((SdkInfo) object).platform)
                    && appId.equals(((SdkInfo) object).appId)
                    && name.equals(((SdkInfo) object).name);
        } catch (Throwable throwable) {
            return false;
        }
    }

    /** Hashes the same three fields that equals compares. */
    @Override
    public final int hashCode() {
        return Objects.hash(platform, appId, name);
    }

    /**
     * These encoded copies carry the a-keys and type codes in their annotations, and the getters
     * decode them when the plain fields are empty.
     */
    @FieldMeta(key = "a2", type = 6)
    public String encryptedName;
    @FieldMeta(key = "a1", type = 6)
    public String encryptedPlatform;
    @FieldMeta(key = "a4", type = 6)
    public String encryptedPackages;
    @FieldMeta(key = "a5", type = 6)
    public String encryptedMode;

    /**
     * Collects the constructor inputs. name starts equal to appId and can be overwritten through
     * its public field.
     */
    public final static class Builder {
        public final String appId;

        public final String clientKey;

        public String name;

        public final String platform;

        public boolean encryptEnabled = true;

        public String[] sdkPackages = null;

        public Builder(String platform, String appId, String clientKey) {
            super();
            this.appId = appId;
            this.name = appId;
            this.clientKey = clientKey;
            this.platform = platform;
        }

        public final void setSdkPackages(String[] sdkPackages) {
            // Stores a copy, so later changes to the caller's array do not reach the builder; a
            // null argument throws a NullPointerException here.
            this.sdkPackages = sdkPackages.clone();
        }

        public final SdkInfo build() throws id {
            // build refuses to proceed without a package list and throws id with a message
            // instead.
            if (sdkPackages == null) {
                throw new id("sdk packages is null");
            }
            return new SdkInfo(this);
        }

    }
}
