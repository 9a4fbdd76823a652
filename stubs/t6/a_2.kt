// Stand-in for com.airbnb.lottie.LottieComposition (shrunk t6.a_2).
package t6

typealias a_2 = com.airbnb.lottie.LottieComposition
