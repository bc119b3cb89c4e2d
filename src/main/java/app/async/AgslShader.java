package app.async;

import android.graphics.RuntimeShader;

/** A runtime shader built from AGSL source; its uniforms are set by name. */
public class AgslShader extends RuntimeShader implements ColorUniformTarget {
    public AgslShader(String shader) {
        super(shader);
    }
}
