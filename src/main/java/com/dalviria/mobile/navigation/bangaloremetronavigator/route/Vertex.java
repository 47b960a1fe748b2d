/*
 * A named vertex that keeps Object's equals and hashCode, so maps keyed by it match by identity
 * rather than by id.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.route;

/**
 * A station in the route graph; toString gives the station's name.
 */
public class Vertex
{
	private final String id;
	private final String name;
	
	public Vertex(String id, String name)
	{
		this.id   = id;
		this.name = name;
	}
	
	@Override
	public String toString()
	{
		return name;
	}
}
