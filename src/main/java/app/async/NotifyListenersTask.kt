/*
 * Waits for the model, stores it on the holder, notifies listeners last to first, then clears the
 * pending reference.
 */
package app.async

class NotifyListenersTask(private val apps: AppsHolder) : SuspendFun<Unit> {
	override suspend fun invoke() {
		val model = apps.awaitModel()
		apps.model = model
		val listeners = apps.listeners.list
		for (l in listeners.indices.reversed()) {
			listeners[l].onModelChanged(model)
		}
		apps.pending = null
	}
}
