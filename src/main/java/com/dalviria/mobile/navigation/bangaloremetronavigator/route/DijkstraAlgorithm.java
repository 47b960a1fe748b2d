/*
 * Computes least-total-weight routes from one source over a directed graph. The constructor groups
 * the edges by source vertex. execute fills distance and predecessor for every vertex reachable
 * from the source, and getPath walks the predecessors back from a target. execute must run before
 * getPath, and it can run again with another source because it clears both maps first.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Finds the routes of least total weight from one source to every vertex of a graph.
 */
public class DijkstraAlgorithm
{
	private final Map<Vertex, List<Edge>> outgoing = new HashMap<Vertex, List<Edge>>();
	private final Map<Vertex, Integer> distance    = new HashMap<Vertex, Integer>();
	private final Map<Vertex, Vertex> predecessor  = new HashMap<Vertex, Vertex>();
	
	/**
	 * Every edge's source must be one of the vertexes; otherwise outgoing.get returns null and the
	 * add throws NullPointerException.
	 */
	public DijkstraAlgorithm(Graph graph)
	{
		for(Vertex v : graph.getVertexes())
			outgoing.put(v, new ArrayList<Edge>());
		for(Edge e : graph.getEdges())
			outgoing.get(e.getSource()).add(e);
	}
	
	public void execute(Vertex source)
	{
		distance.clear();
		predecessor.clear();
		distance.put(source, 0);
		
		// The comparator reads distance at every comparison, so the queue's order depends on that
		// map.
		PriorityQueue<Vertex> queue = new PriorityQueue<Vertex>(11, (a, b) -> Integer.compare(distance.get(a), distance.get(b)));
		queue.add(source);
		while(!queue.isEmpty())
		{
			Vertex u = queue.poll();
			// An edge destination that is not in the vertex list has no list here, so it throws
			// once it is polled.
			for(Edge e : outgoing.get(u))
			{
				Vertex v = e.getDestination();
				int dv = distance.get(u) + e.getWeight();
				Integer known = distance.get(v);
				// With A→C 5, A→B 1 and B→C 1: polling A sets C=5 and B=1, then polling B lowers C
				// to 2 with predecessor B.
				if(known == null || dv < known)
				{
					// Taken out before its distance changes, so the queue stays ordered.
					queue.remove(v);
					distance.put(v, dv);
					predecessor.put(v, u);
					queue.add(v);
				}
			}
		}
	}
	
	/**
	 * The route from the source to the target in travel order, or null if the target can't be reached.
	 */
	public LinkedList<Vertex> getPath(Vertex target)
	{
		if(!distance.containsKey(target))
			return null;
		LinkedList<Vertex> path = new LinkedList<Vertex>();
		// The source has no predecessor, so the walk stops there; if the target is the source, the
		// path has one vertex.
		for(Vertex step = target; step != null; step = predecessor.get(step))
			path.addFirst(step);
		return path;
	}
}
