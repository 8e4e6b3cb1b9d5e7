package roundview;

/**
 * A view whose corners are rounded by a radius set at run time.
 */
public interface RoundCorner {

    void setCornerRadius(float radius);
}
