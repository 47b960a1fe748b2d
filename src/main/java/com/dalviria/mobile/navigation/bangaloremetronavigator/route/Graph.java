/*
 * Keeps the vertex and edge lists exactly as passed, without copying them, so later changes by the
 * caller are visible to whoever reads them afterwards.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.route;

import java.util.List;

/**
 * The stations and the directed links between them.
 */
public class Graph
{
	private final List<Vertex> vertexes;
	private final List<Edge> edges;
	
	public Graph(List<Vertex> vertexes, List<Edge> edges)
	{
		this.vertexes = vertexes;
		this.edges    = edges;
	}
	
	public List<Vertex> getVertexes()
	{
		return vertexes;
	}
	
	public List<Edge> getEdges()
	{
		return edges;
	}
}
