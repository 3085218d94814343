package unnamed;

/**
 * Colors are packed ARGB ints. For example, 0x80FF0000 is red at alpha 0x80, which is 128 of 255,
 * about half. The setup callback type comes from ShimmerViewHelper, so implementations depend on
 * that helper.
 */
public interface ShimmerView {
    /**
     * @return true if this view has been set up
     */
    boolean isSetUp();

    /**
     * Set whether this view should reflect a shimmer.
     *
     * @param shimmering true if a shimmer should be present, false otherwise.
     */
    void setShimmering(boolean shimmering);

    /**
     * Indicates whether this view is currently reflecting a shimmer.
     *
     * @return true if a shimmer is present on this view, false otherwise.
     */
    boolean isShimmering();

    /**
     * Sets the primary color of the shimmer effect.
     *
     * @param primaryColor The primary color as an ARGB integer.
     */
    void setPrimaryColor(int primaryColor);

    /**
     * Retrieves the primary color of the shimmer effect.
     *
     * @return The primary color as an ARGB integer.
     */
    int getPrimaryColor();

    /**
     * Sets the reflection color of the shimmer effect.
     *
     * @param reflectionColor The reflection color as an ARGB integer.
     */
    void setReflectionColor(int reflectionColor);

    /**
     * Retrieves the reflection color of the shimmer effect.
     *
     * @return The reflection color as an ARGB integer.
     */
    int getReflectionColor();

    /**
     * @return gradient x
     */
    float getGradientX();

    /**
     * Set gradient x
     *
     * @param value gradient
     */
    void setGradientX(float value);

    /**
     * Set a callback for the animation setup
     *
     * @param callback callback
     */
    void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback callback);
}
