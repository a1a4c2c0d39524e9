package di.executor

import app.ui4.ExecutorComponentFactory
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.Executor
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.Assert.assertSame
import org.junit.Test

class ExecutorProviderTest {

    private val executors = mapOf(
        Background::class.java to Executor { it.run() },
        Lightweight::class.java to Executor { it.run() },
        Blocking::class.java to Executor { it.run() },
        UiThread::class.java to Executor { it.run() },
    )

    // Hands out the executor registered under a qualifier, as Firebase's component runtime does.
    private val container = object : ComponentContainer {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getProvider(qualified: Qualified<T>): Provider<T> = Provider {
            executors.entries.single { Qualified.qualified(it.key, Executor::class.java) == qualified }.value as T
        }

        override fun <T> getDeferred(qualified: Qualified<T>): Deferred<T> = throw UnsupportedOperationException()

        override fun <T> setOfProvider(qualified: Qualified<T>): Provider<Set<T>> = throw UnsupportedOperationException()
    }

    // Index 0..3 wrap the Background, Lightweight, Blocking and UiThread executors in that order, as
    // firebase-common's coroutine dispatcher registrar does.
    @Test
    fun eachIndexWrapsItsQualifiedExecutor() {
        val order = listOf(Background::class.java, Lightweight::class.java, Blocking::class.java, UiThread::class.java)
        order.forEachIndexed { index, qualifier ->
            val provided = ExecutorProvider(index).create(container) as ExecutorCoroutineDispatcher
            assertSame(executors[qualifier], provided.executor)
            val factory = ExecutorComponentFactory(index).create(container) as ExecutorCoroutineDispatcher
            assertSame(executors[qualifier], factory.executor)
        }
    }
}
