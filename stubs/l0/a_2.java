/* Stand-in for CameraX, which no registry serves: its sequential executor. */
package l0;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
