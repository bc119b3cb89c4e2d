package app.async;

import android.graphics.RuntimeShader;

/** A runtime shader built from AGSL source; its uniforms are set by name. */
public class f6ceYoFzahSNTzGfiP9 extends RuntimeShader implements ColorUniformTarget {
    public f6ceYoFzahSNTzGfiP9(String shader) {
        super(shader);
    }
}
