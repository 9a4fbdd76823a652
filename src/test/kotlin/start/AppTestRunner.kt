package start

import java.io.File
import java.util.zip.ZipFile
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the app's classes under shrunk `kotlin.*` names (stubs/kotlin: they call Compose) loaded inside
 * its sandbox like the rest of the app. Robolectric leaves every `kotlin.` class outside the sandbox, where such a
 * class meets another copy of the Compose types (LinkageError); the standard library's own classes stay outside.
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
}
