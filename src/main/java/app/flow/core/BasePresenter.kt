/*
 * Links steps through next, and the head remembers the last step in tail.
 */
package app.flow.core

/**
 * One step of a flow. start() runs subscribe(), whose default is doLoad(); a step ends with
 * onLoadSucceed()/finish(), which starts the next step, or with onLoadFailed(e), which goes to
 * the error subscriber set for this step. Tasks added with addTask run when the step ends or is
 * disposed. then/onError build a chain and return its first step.
 */
open class BasePresenter {
    private val tasks = ArrayList<() -> Unit>()
    private var next: BasePresenter? = null
    private var errorSubscriber: Subscriber? = null
    /**
     * then appends after tail, so a.then(b).then(c) sets a.next to b and b.next to c and returns
     * a; onError attaches to whichever step was added last.
     */
    private var tail: BasePresenter = this

    var isDisposed = false
        private set

    fun then(presenter: BasePresenter): BasePresenter {
        tail.next = presenter
        tail = presenter
        return this
    }

    fun onError(subscriber: Subscriber): BasePresenter {
        tail.errorSubscriber = subscriber
        return this
    }

    fun addTask(task: () -> Unit) {
        tasks.add(task)
    }

    fun start() {
        if (!isDisposed) subscribe()
    }

    open fun subscribe() {
        doLoad()
    }

    open fun doLoad() {
        onLoadSucceed()
    }

    fun onLoadSucceed() {
        finish()
    }

    fun onLoadFailed(e: Throwable) {
        if (isDisposed) return
        // Cleanup tasks run before the error subscriber hears of the failure; a step with no
        // subscriber just stops.
        runTasks()
        errorSubscriber?.onError(e)
    }

    fun finish() {
        // After dispose, neither finish nor onLoadFailed does anything, so the chain stops at that
        // step.
        if (isDisposed) return
        runTasks()
        next?.start()
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        runTasks()
    }

    private fun runTasks() {
        // Copied and cleared first, so a task that adds tasks doesn't disturb the loop, and the
        // added tasks wait for the next run.
        val pending = ArrayList(tasks)
        tasks.clear()
        pending.forEach { it() }
    }
}
