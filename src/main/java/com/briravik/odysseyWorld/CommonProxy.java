/*
 * Sided proxy whose preInit, called last in mod pre-initialisation, does nothing.
 */
package com.briravik.odysseyWorld;

public class CommonProxy
{
    public void preInit()
    {

    }
}
