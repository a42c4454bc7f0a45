// Stand-in for GeckoLib 3's IBone: the bone changes a model may make.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    void setRotationX(float value);
    void setRotationY(float value);
    void setScaleX(float value);
    void setScaleY(float value);
    void setScaleZ(float value);
    void setHidden(boolean hidden);
    float getRotationX();
    float getRotationY();
    float getRotationZ();
    float getScaleX();
    float getScaleY();
    float getScaleZ();
    boolean isHidden();
}
