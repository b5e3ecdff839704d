/**
 * Node of a singly linked adjacency list holding a vertex id, the next node, and axis and coor
 * values that getIdByAxisCoor matches.
 */
class GraphList {
  public int             id;
  public GraphList next;
  public int             axis;
  public int              coor;

  GraphList(int id) {
    this.id = id;
    this.next = null;
  }

  public void setAxis(int p) {
    this.axis = p;
  }

  public void setCoor(int p) {
    this.coor = p;
  }
}
