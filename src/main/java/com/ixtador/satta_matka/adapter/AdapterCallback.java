/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.ixtador.satta_matka.adapter;

public interface AdapterCallback
{

}
