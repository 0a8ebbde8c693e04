/*
 * Collects unrelated static helpers and shared constants in a companion object: channel
 * cancellation, Hilt component unwrapping, KClass to Java class conversion, animator grouping,
 * Result failure wrapping and rethrowing, supplier memoization, and an ad debug logging refresh
 * that runs only when developer settings are on. Most helpers are stateless. counter and the two
 * volatile caches are shared mutable fields. The suppressions allow access to internal library
 * members such as Result.Failure and ClassReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings

import b7.f1_2
import b7.t0_2

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R

import g8.ka_2
import g8.x5_2
import g8.y5_2
import g8.z5_2

import kotlinx.coroutines.channels.ReceiveChannel as n_2

import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlinx.coroutines.internal.Symbol as u_2

import m8.p1_2
import m8.q1_2
import m8.r1_2

import u.f_2

import kotlin.jvm.internal.ClassReference as c_2

import x3.d_2
import x3.e_2

import z7.et
import z7.f90
import z7.mj0
import z7.mw1
import z7.tx

class AdUtils : p1_2 {

    override fun zza_3(): Any? {
        val flag: q1_2 = r1_2.b
        return ka_2.v.zza().A()
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads from other threads.
         */
        @Volatile
        @JvmField
        var cachedInstance: d_2? = null

        @JvmField
        var counter: Int = 0

        @Volatile
        @JvmField
        var cachedHolder: e_2? = null

        @JvmField
        val NoUpdate = u_2("NONE")

        @JvmField
        val UpdatePending = u_2("PENDING")

        /**
         * Two separate instances, so the markers differ by reference.
         */
        @JvmField
        val NoButton = AdUtils()

        @JvmField
        val ButtonPending = AdUtils()

        @JvmField
        val ELEVATION = intArrayOf(R.attr.elevation)

        @JvmField
        val adsCallback = tx(1)

        @JvmField
        val adsOperation = mj0(1)

        @JvmStatic
        fun cancelConsumed(channel: n_2<*>, cause: Throwable?) {
            // A CancellationException cause is passed on unchanged. Any other cause is wrapped,
            // with the original kept as its cause. A null cause cancels with null, which leaves
            // the channel to use its default cancellation.
            var exception: CancellationException? = null
            if (cause != null) {
                if (cause is CancellationException) {
                    exception = cause
                }
                if (exception == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed")
                    exception.initCause(cause)
                }
            }
            channel.cancel(exception)
        }

        @JvmStatic
        fun wrap(source: f_2): z.u_2 {
            val size = source.u
            return z.u_2(source)
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            val lock = f90.b
            val enabled = et.a.f() as Boolean
            var developerMode = 0
            // Both the et.a flag and the global developer setting must be on; if either is off,
            // the method returns without doing anything.
            if (enabled) {
                try {
                    // getInt returns the default 0 when the setting is absent. A failed read is
                    // logged and treated as off.
                    if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                        developerMode = 1
                    }
                } catch (e: Exception) {
                    f1_2.k("Fail to determine debug setting.", e)
                }
            }
            if (developerMode == 0) {
                return
            }
            // f90.c is read while holding the f90.b monitor; the update is started only when it is
            // false.
            val loggingEnabled = synchronized(f90.b) { f90.c }
            if (!loggingEnabled) {
                val future: mw1 = t0_2(context).b()
                f1_2.i("Updating ad debug logging enablement.")
                z.e_2.d(future, "AdDebugLogUpdater.updateEnablement")
            }
        }

        @JvmStatic
        fun hasBroadcastReceivers(context: Context, intent: Intent): Boolean {
            // Flags 0 means no extra filtering. The result is true when at least one receiver
            // matches the intent.
            val list: List<ResolveInfo>? = context.packageManager.queryBroadcastReceivers(intent, 0)
            return list != null && list.size > 0
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            // Result.Failure is an internal stdlib class, reachable here through the file's
            // suppressions; throwOnFailure recognises the boxed value by this type.
            return Result.Failure(exception)
        }

        @JvmStatic
        fun decrementCounter() {
            var value = counter
            // The counter never drops below zero: 2 becomes 1, and 0 stays 0.
            if (value > 0) {
                value--
                counter = value
            }
        }

        /** Unwraps component managers until a generated component is reached. */
        @JvmStatic
        fun getComponent(holder: Any, type: Class<*>): Any? {
            // A GeneratedComponent holder ends the recursion. cast throws ClassCastException if the holder is
            // not of the given type.
            if (holder is dagger.hilt.internal.GeneratedComponent) {
                return type.cast(holder)
            }
            // Each GeneratedComponentManager holder is unwrapped through generatedComponent() until a GeneratedComponent is found. Any other
            // holder throws.
            if (holder !is dagger.hilt.internal.GeneratedComponentManager<*>) {
                throw IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                        holder.javaClass, dagger.hilt.internal.GeneratedComponent::class.java, dagger.hilt.internal.GeneratedComponentManager::class.java))
            }
            return getComponent(holder.generatedComponent(), type)
        }

        @JvmStatic
        fun javaClassOf(kClass: kotlin.reflect.KClass<*>): Class<*> {
            // Any KClass that is not a ClassReference fails the cast with ClassCastException.
            return (kClass as c_2).jClass as Class<*>
        }

        /** Returns the boxed class for primitive types. */
        @JvmStatic
        fun javaObjectClassOf(kClass: kotlin.reflect.KClass<*>): Class<*> {
            var type: Class<*> = (kClass as c_2).jClass
            // Reference types come back unchanged; a primitive is swapped for its box by name, so
            // int becomes Integer.
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {}
            }
            return type
        }

        /** Plays the animators together, with an empty animator spanning the longest one. */
        @JvmStatic
        fun playTogetherWithDuration(set: AnimatorSet, list: MutableList<Animator>) {
            val size = list.size
            var duration = 0L
            for (i in 0 until size) {
                val animator = list[i]
                val startDelay = animator.startDelay
                // Each animator ends at its start delay plus its duration. For example, 300 ms
                // with a 100 ms delay ends at 400, and 500 ms with no delay ends at 500, so the
                // spacer gets 500.
                duration = Math.max(duration, animator.duration + startDelay)
            }
            val spacer: Animator = ValueAnimator.ofInt(0, 0)
            spacer.duration = duration
            // Inserted at index 0 of the caller's list, which gains one element.
            list.add(0, spacer)
            set.playTogether(list)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        /** Wraps the supplier in a memoizing one unless it already is. */
        @JvmStatic
        fun memoize(supplier: x5_2): x5_2 {
            // A supplier that is already z5_2 or y5_2 is returned as is, so it is never wrapped
            // twice. Serializable suppliers get y5_2; all others get z5_2.
            if (supplier !is z5_2 && supplier !is y5_2) {
                return if (supplier is Serializable) y5_2(supplier) else z5_2(supplier)
            }
            return supplier
        }
    }
}
