package com.brisaza.tyres.gateway

// Missing from the first commit: the tyres Retrofit gateway that ServiceProviderTwentyEight creates
// (LambdaDispatcher kind 28). No caller names an endpoint of it.
interface TyresGateway
