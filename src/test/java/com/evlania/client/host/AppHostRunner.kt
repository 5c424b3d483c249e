package com.evlania.client.host

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.net.HttpURLConnection
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.util.Function

/**
 * Thrown where the app calls `Runtime.getRuntime().exit(status)`: the call ends the app's process on
 * a device, so nothing after it runs. [AppHost] catches it and starts the app again. Loaded outside
 * Robolectric's sandbox, so the host and the interceptor see the same class.
 */
class ProcessExit(val status: Int) : Error("Runtime.exit($status)")

/**
 * Robolectric's runner with three additions:
 * - each test runs in a sandbox (class loader) of its own, so the app starts as a fresh install in a
 *   new process: no static state of the app or its SDKs (chat SDK, Firebase, Facebook, event bus)
 *   carries over from an earlier test;
 * - the app reaches loopback only: every other host (its SDKs' services, image URLs) is sent to a
 *   proxy address on loopback where nothing listens, so no request leaves the machine;
 * - calls to `Runtime.exit` from the app's classes that make them (SignInAndRegistration, after
 *   sign-in) throw [ProcessExit] instead of ending the test JVM.
 */
class AppHostRunner(private val testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
        System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost")
    }

    override fun findInterceptors(): Collection<Interceptor> =
        super.findInterceptors() + RuntimeExitInterceptor() + ChunkedStreamingInterceptor()

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(ProcessExit::class.java)
            // a name that no class has, different for each test: Robolectric keeps one sandbox per configuration
            .doNotAcquireClass("process of ${testClass.name}#${method.name}")
            // call sites are rewritten only in instrumented classes: the app's one caller of Runtime.exit
            .addInstrumentedClass("com.evlania.client.activities.SignInAndRegistration")
            .addInterceptedMethod(MethodRef(Runtime::class.java, "exit"))
            // the Facebook SDK's Graph requests ask for chunked streaming, which Android's HttpURLConnection
            // ignores where a request has no body and the JVM's turns into a failure of every GET
            .addInstrumentedClass("com.facebook.GraphRequest\$Companion")
            .addInterceptedMethod(MethodRef(HttpURLConnection::class.java, "setChunkedStreamingMode"))
            .build()

    class RuntimeExitInterceptor : Interceptor(MethodRef(Runtime::class.java, "exit")) {
        override fun handle(signature: MethodSignature): Function<Any?, Any?> =
            Function { _, _, params -> throw ProcessExit(params[0] as Int) }

        override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
            MethodHandles.lookup().findStatic(
                RuntimeExitInterceptor::class.java, "exit",
                MethodType.methodType(Void.TYPE, Runtime::class.java, Integer.TYPE)
            )

        companion object {
            @JvmStatic
            fun exit(runtime: Runtime, status: Int): Unit = throw ProcessExit(status)
        }
    }
}

/** `HttpURLConnection.setChunkedStreamingMode` in the classes named above: requests are sent buffered. */
class ChunkedStreamingInterceptor : Interceptor(MethodRef(HttpURLConnection::class.java, "setChunkedStreamingMode")) {
    override fun handle(signature: MethodSignature): Function<Any?, Any?> = Function { _, _, _ -> null }

    override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
        MethodHandles.lookup().findStatic(
            ChunkedStreamingInterceptor::class.java, "buffered",
            MethodType.methodType(Void.TYPE, HttpURLConnection::class.java, Integer.TYPE)
        )

    companion object {
        @JvmStatic
        fun buffered(connection: HttpURLConnection, chunkLength: Int) = Unit
    }
}
