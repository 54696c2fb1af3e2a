/*
 * Declares no methods; GameClickListener casts its target to this type before treating it as a
 * ContextHolder.
 */
package com.ixtador.satta_matka.adapter;

public interface GameClickCallback {
}
