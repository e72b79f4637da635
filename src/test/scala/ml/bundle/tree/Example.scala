package ml.bundle.tree

import ml.bundle.tree.decision.Node.Node.{InternalNode, LeafNode}
import ml.bundle.tree.decision.Split.Split

/** Writes a clustering node and a decision-tree leaf and internal node to bytes, reads them back and prints them. */
object Example {
  def main(args: Array[String]): Unit = {
    val cluster = clustering.Node.Node(index = 1, norm = 2.5, values = Seq(0.5, 1.5), numChildren = 2)
    println(clustering.Node.Node.parseFrom(cluster.toByteArray))
    val leaf = decision.Node.Node().withLeaf(LeafNode(values = Seq(0.25, 0.75)))
    println(decision.Node.Node.parseFrom(leaf.toByteArray))
    val internal = decision.Node.Node().withInternal(InternalNode(split = Some(Split())))
    println(decision.Node.Node.parseFrom(internal.toByteArray))
  }
}
