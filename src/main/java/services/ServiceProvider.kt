package services

/** What ServiceWiring provides: a service set up with the splash's action as its click callback. */
interface ServiceProvider
