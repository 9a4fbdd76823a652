package start

import java.io.File
import java.lang.reflect.Method
import java.util.zip.ZipFile
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric with the app's classes under shrunk `kotlin.*` names (stubs/kotlin: they call Compose) loaded inside
 * its sandbox like the rest of the app. Robolectric leaves every `kotlin.` class outside the sandbox, where such a
 * class meets another copy of the Compose types (LinkageError); the standard library's own classes stay outside.
 * As a phone does, it installs the manifest's content providers before the Application's onCreate (Firebase's
 * init provider among them), each test with a new default FirebaseApp.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        System.getProperty("java.class.path").split(File.pathSeparator).filter { it.endsWith(".jar") }.forEach { jar ->
            ZipFile(jar).use { zip ->
                zip.entries().asSequence().map { it.name }.filter { it.startsWith("kotlin/") && it.endsWith(".class") }
                    .forEach { builder.doNotAcquireClass(it.removeSuffix(".class").replace('/', '.')) }
            }
        }
        return builder.build()
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
