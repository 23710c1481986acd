/*
 * Makes a same-class copy of an exception, with the original attached as the cause where the
 * constructor allows. A CopyableThrowable copies itself. Other classes are copied only when they
 * add no instance fields beyond Throwable's; a public constructor is then picked and wrapped as an
 * invoker function. The invoker, or a marker that returns null, is cached per class in a
 * WeakHashMap guarded by the lock, so reflection runs once per class.
 */
package unnamed

import java.lang.reflect.Constructor
import kotlinx.coroutines.CopyableThrowable
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object ThrowableRecovery {
    /**
     * Instance fields of Throwable and its superclasses. If reflection fails this is -1, which no
     * real count matches, so only CopyableThrowable exceptions get copied.
     */
    val throwableFieldCount: Int = safeInstanceFieldCount(Throwable::class.java, -1)

    /**
     * Cached for classes that declare extra instance fields.
     */
    object NullThrowableFunction : (Throwable) -> Throwable? {
        override fun invoke(cause: Throwable): Throwable? = null
    }

    /**
     * Cached when no public constructor has a supported shape.
     */
    object NullThrowableFunctionAlt : (Throwable) -> Throwable? {
        override fun invoke(cause: Throwable): Throwable? = null
    }

    val cacheLock = ReentrantReadWriteLock()
    val ctorCache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

    /**
     * 尝试复制异常：自身支持复制的异常直接调用其复制方法，
     * 否则通过反射查找合适的构造函数创建副本，并按异常类缓存。
     */
    @Suppress("UNCHECKED_CAST")
    fun <E : Throwable> recoverException(exception: E): E? {
        // 自身支持复制的异常直接调用其复制方法
        if (exception is CopyableThrowable<*>) {
            return try {
                exception.createCopy() as? E
            } catch (t: Throwable) {
                null
            }
        }

        // A cached invoker is reused; marker entries make this return null. The write lock is
        // taken even for lookup, since WeakHashMap.get also purges cleared entries.
        cacheLock.write { ctorCache[exception::class.java] }?.let { return it(exception) as? E }

        // 子类新增了实例字段时无法安全复制，缓存空结果
        if (throwableFieldCount != safeInstanceFieldCount(exception::class.java, 0)) {
            cacheLock.write {
                ctorCache[exception::class.java] = NullThrowableFunction
            }
            return null
        }

        var ctor: ((Throwable) -> Throwable?)? = null

        // Sorting by descending parameter count tries a (String, Throwable) constructor before
        // one-argument and no-argument ones. The first supported shape wins.
        val constructors = exception.javaClass.constructors.sortedWith { a, b ->
            b.parameterTypes.size.compareTo(a.parameterTypes.size)
        }

        for (c in constructors) {
            ctor = createConstructorInvoker(c) ?: continue
            break
        }

        cacheLock.write { ctorCache[exception::class.java] = ctor ?: NullThrowableFunctionAlt }

        return ctor?.invoke(exception) as? E
    }

    fun countInstanceFields(cls: Class<*>, acc: Int = 0): Int {
        var n = acc
        var currentCls: Class<*>? = cls
        do {
            // Counts every non-static field declared on each class up the superclass chain,
            // private ones included.
            n += currentCls!!.declaredFields.count { f ->
                !java.lang.reflect.Modifier.isStatic(f.modifiers)
            }
            currentCls = currentCls.superclass
        } while (currentCls != null)
        return n
    }

    fun safeInstanceFieldCount(cls: Class<*>, default: Int): Int =
        try {
            countInstanceFields(cls)
        } catch (t: Throwable) {
            default
        }

    fun createConstructorInvoker(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
        val types = constructor.parameterTypes
        return when (types.size) {
            // The no-argument shape attaches the cause afterwards. If the constructor already set
            // a cause, initCause throws and this invoker returns null.
            0 -> object : (Throwable) -> Throwable? {
                override fun invoke(cause: Throwable): Throwable? {
                    return runCatching {
                        (constructor.newInstance() as Throwable).also { it.initCause(cause) }
                    }.getOrNull()
                }
            }

            1 -> when {
                types[0] == Throwable::class.java -> object : (Throwable) -> Throwable? {
                    override fun invoke(cause: Throwable): Throwable? =
                        runCatching { constructor.newInstance(cause) as Throwable }.getOrNull()
                }

                types[0] == String::class.java -> object : (Throwable) -> Throwable? {
                    override fun invoke(cause: Throwable): Throwable? =
                        runCatching {
                            (constructor.newInstance(cause.message) as Throwable).also {
                                it.initCause(cause)
                            }
                        }.getOrNull()
                }

                else -> null
            }

            2 -> when {
                // Passes both message and original, so no separate initCause is needed.
                types[0] == String::class.java && types[1] == Throwable::class.java -> object :
                    (Throwable) -> Throwable? {
                    override fun invoke(cause: Throwable): Throwable? =
                        runCatching { constructor.newInstance(cause.message, cause) as Throwable }.getOrNull()
                }

                else -> null
            }

            else -> null
        }
    }
}
