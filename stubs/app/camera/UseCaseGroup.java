/* Stand-in for CameraX's UseCaseGroup: the use cases bound together, and their effects. */
package app.camera;

import java.util.List;

public class UseCaseGroup {
    public final List useCases;
    public final List effects;

    public UseCaseGroup(List useCases, List effects) {
        this.useCases = useCases;
        this.effects = effects;
    }
}
