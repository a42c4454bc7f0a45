// Stand-in for GeckoLib 3's GeoBone: a named bone of a geometry file with its pose.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib3.core.processor.IBone;

/**
 * No cubes are kept, unlike GeckoLib's GeoBone, which also holds the cubes drawn for the bone.
 */
public class GeoBone implements IBone {
    public final String name;
    public final GeoBone parent;
    public final List<GeoBone> children = new ArrayList<>();
    public final float pivotX, pivotY, pivotZ;
    private float positionX, positionY, positionZ, rotationX, rotationY, rotationZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    private boolean hidden;

    public GeoBone(String name, GeoBone parent, float pivotX, float pivotY, float pivotZ) {
        this.name = name;
        this.parent = parent;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        if (parent != null) parent.children.add(this);
    }

    public String getName() { return name; }
    public float getPositionX() { return positionX; }
    public float getPositionY() { return positionY; }
    public float getPositionZ() { return positionZ; }
    public float getRotationX() { return rotationX; }
    public float getRotationY() { return rotationY; }
    public float getRotationZ() { return rotationZ; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getScaleZ() { return scaleZ; }
    public boolean isHidden() { return hidden; }
    public void setRotationX(float value) { rotationX = value; }
    public void setRotationY(float value) { rotationY = value; }
    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setScaleZ(float value) { scaleZ = value; }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        children.forEach(c -> c.setHidden(hidden));
    }
}
