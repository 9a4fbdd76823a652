/*
 * Single-method contract through which each k_2 record is handed on for storing.
 */
package app.cache2;

import jc.k_2;

public interface CacheHandler {

    void handle(k_2 record);
}
