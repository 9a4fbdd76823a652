// Stand-in for Compose's ComposableLambdaImpl under the name the decompiled grid callers give it
// (lambda.ComposableBlock(block, tracked, key)): the shrunk v0.d_2, which hands on to the runtime.
package lambda

typealias ComposableBlock = v0.d_2
