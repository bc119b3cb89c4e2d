package app.async;

/** Something with a color uniform to set by name, such as a runtime shader. */
public interface ColorUniformTarget {
    void setColorUniform(String name, int color);
}
