/*
 * Empty interface; GameCardClickListener casts instances of it to ContextHolder.
 */
package com.ixtador.satta_matka.adapter;

public interface ItemActionListener
{

}
