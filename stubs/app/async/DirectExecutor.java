/* Stand-in for CameraX, which no registry serves: its direct executor. */
package app.async;

import java.util.concurrent.Executor;

public interface DirectExecutor extends Executor {
}
