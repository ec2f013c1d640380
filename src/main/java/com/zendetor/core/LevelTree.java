/*
 * Keeps one TreeNode per layer of a layered tree, keyed by layer number, plus a transient mask
 * that is serialized by hand. An instance starts empty, copies another instance's nodes, or
 * replays positions 0 to limit-1. While replaying, it creates or advances each layer's node as the
 * position crosses that layer's page boundaries.
 */
package com.zendetor.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;
import java.util.TreeMap;

public final class LevelTree implements Serializable {
    public final TreeMap nodes;
    public transient long mask;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Older streams may not carry the mask.
        this.mask = in.available() != 0 ? in.readLong() : 0L;
    }

    /**
     * Since mask is transient, defaultWriteObject skips it; it is appended as one long, which
     * readObject reads back from the same place.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeLong(this.mask);
    }

    public LevelTree(long mask) {
        this.nodes = new TreeMap();
        this.mask = mask;
    }

    /**
     * Builds a new TreeNode from each source node, so replacing a layer in one map leaves the
     * other as it was; the mask comes from the argument, not from other.
     */
    public LevelTree(LevelTree other, long mask) {
        this.nodes = new TreeMap();
        for (Integer key : (Set<Integer>) other.nodes.keySet()) {
            this.nodes.put(key, new TreeNode((TreeNode) other.nodes.get(key)));
        }
        this.mask = mask;
    }

    public LevelTree(TreeConfig config, long limit, byte[] data, byte[] mac) {
        this.nodes = new TreeMap();
        this.mask = (1L << config.height) - 1L;
        long w = 0;
        while (w < limit) {
            LayerConfig layer = config.layerConfig;
            int pageShift = layer.height;
            // With layer height 2 (4 entries per page), w=5 gives page 1, offset 1.
            long nodeIndex = w >> pageShift;
            long pageMask = (1L << pageShift) - 1L;
            int elementIndex = (int) (w & pageMask);
            NodeIndex nodeIndex2 = new NodeIndex(1);
            nodeIndex2.treeAddress = nodeIndex;
            nodeIndex2.leafIndex = elementIndex;
            NodeRef ref = new NodeRef(nodeIndex2);
            int nodeElements = 1 << pageShift;
            // Offset 3 of 4 leaves layer 0 alone; offset 0 or a missing node gets a fresh node,
            // which is then advanced at once with the same ref.
            if (elementIndex < nodeElements - 1) {
                if (this.nodes.get(0) == null || elementIndex == 0) {
                    this.nodes.put(0, new TreeNode(layer, data, mac, ref));
                }
                this.nodes.put(0, new TreeNode((TreeNode) this.nodes.get(0), data, mac, ref));
            }
            // Walk up the upper layers, rebuilding or advancing each one as needed.
            for (int i = 1; i < config.layers; i++) {
                int elementIndex2 = (int) (nodeIndex & pageMask);
                nodeIndex = nodeIndex >> pageShift;
                NodeIndex levelNodeIndex = new NodeIndex(1);
                levelNodeIndex.layerAddress = i;
                levelNodeIndex.treeAddress = nodeIndex;
                levelNodeIndex.leafIndex = elementIndex2;
                NodeRef levelRef = new NodeRef(levelNodeIndex);
                // With 4 entries per page, layer 1 starts over at w=16, 32 and so on, or whenever
                // it has no node yet.
                if (this.nodes.get(Integer.valueOf(i)) == null || (w != 0 && w % ((long) Math.pow(nodeElements, i + 1)) == 0L)) {
                    this.nodes.put(Integer.valueOf(i), new TreeNode(layer, data, mac, levelRef));
                }
                // With 4 entries per page, layer 1 advances at w=3, 7 and 11 but not at 15, where
                // its offset is the last one.
                if (elementIndex2 < nodeElements - 1 && w != 0 && (w + 1) % ((long) Math.pow(nodeElements, i)) == 0L) {
                    this.nodes.put(Integer.valueOf(i), new TreeNode((TreeNode) this.nodes.get(Integer.valueOf(i)), data, mac, levelRef));
                }
            }
            w++;
        }
    }
}
