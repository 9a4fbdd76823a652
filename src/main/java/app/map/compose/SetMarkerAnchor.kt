package app.map.compose

public object SetMarkerAnchor : (MarkerNode, e1.c_2) -> Unit {
    override fun invoke(node: MarkerNode, anchor: e1.c_2) {
        // The offset is packed into a single long value.
        val packed = anchor.a
        // setAnchor takes fractions of icon width and height; 0.5, 1.0 is bottom centre.
        node.marker.setAnchor(e1.c_2.d(packed), e1.c_2.e(packed))
    }
}
