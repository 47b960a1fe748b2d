/*
 * An immutable, directed, weighted link. DijkstraAlgorithm reads only its source, destination and
 * weight, and adds up the weights along a route.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.route;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroColor;

/**
 * A directed link between two neighbouring stations on one line.
 */
public class Edge
{
	private final String id;
	private final Vertex source;
	private final Vertex destination;
	private final int weight;
	private final MetroColor color;
	private final boolean reverse;
	
	public Edge(String id, Vertex source, Vertex destination, int weight, MetroColor color, boolean reverse)
	{
		this.id          = id;
		this.source      = source;
		this.destination = destination;
		this.weight      = weight;
		this.color       = color;
		this.reverse     = reverse;
	}
	
	public Vertex getSource()
	{
		return source;
	}
	
	public Vertex getDestination()
	{
		return destination;
	}
	
	/**
	 * DijkstraAlgorithm sums this into int distances. Nothing here keeps it non-negative, although
	 * that search depends on it.
	 */
	public int getWeight()
	{
		return weight;
	}
}
