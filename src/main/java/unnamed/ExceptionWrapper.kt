package unnamed

import java.lang.reflect.Constructor

/**
 * Creates a copy of a throwable through the given constructor. [kind] selects the constructor shape:
 * 0 = (message, cause), 1 = (cause), 2 = (message) plus initCause, 3 = () plus initCause.
 * Returns null when the copy cannot be created.
 */
class ExceptionWrapper(private val kind: Int, private val constructor: Any) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        if (kind !in 0..3) {
            throw NullPointerException()
        }
        val target = constructor as Constructor<*>
        // runCatching turns any constructor or initCause failure into null, so callers never see
        // it thrown.
        return runCatching {
            when (kind) {
                0 -> target.newInstance(e.message, e) as Throwable
                1 -> target.newInstance(e) as Throwable
                // initCause throws when the constructor already set a cause; that case also yields
                // null.
                2 -> (target.newInstance(e.message) as Throwable).also { it.initCause(e) }
                else -> (target.newInstance() as Throwable).also { it.initCause(e) }
            }
        }.getOrNull()
    }
}
