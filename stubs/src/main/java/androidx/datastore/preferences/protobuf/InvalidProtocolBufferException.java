// Stand-in for AndroidX DataStore's shaded protobuf: the error thrown for malformed protocol buffer bytes.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
