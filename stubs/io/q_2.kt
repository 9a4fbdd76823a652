// Stands for OkHttp's internal route selector (shrunk io.q_2): e the address (eo.a_2) whose proxies it tries.
package io

class q_2(val e: eo.a_2)
