/*
 * Stores a directed graph as an array of singly linked adjacency lists, where list[j] starts with
 * a node carrying j itself, so dump skips that entry. travx searches depth-first and records each
 * vertex's parent in fmap, then trace follows those parents to print a path. fmap is filled with
 * -1 only in the constructor.
 */
import java.util.Arrays;

// 图表示的基本接口和有关测试功能
class Graph {
  Graph(int n) {
    list = new GraphList[n];

    for (int j = 0; j < n; j++) {
      list[j] = new GraphList(j);
    }

    fmap = new int[list.length];
    Arrays.fill(fmap, -1);
  }

  public int getIdByAxisCoor(int axis, int coor) {
    for (int j = 0; j < list.length; ++j) {
      if (list[j].axis == axis && list[j].coor == coor) {
        return list[j].id;
      }
    }
    return -1;
  }

  /**
   * Walks to the tail and returns early if dst is already present, so an edge is never added
   * twice; pp stays null only when list[src] was empty.
   */
  public void connect(int src, int dst) {
    GraphList p = list[src];
    GraphList pp = null;
    while (p != null) {
      if (p.id == dst) {
        return;
      }
      pp = p;
      p = p.next;
    }
    if (pp == null) {
      list[src] = new GraphList(dst);
    } else {
      pp.next = new GraphList(dst);
    }
  }

  public boolean connected(int src, int dst) {
    GraphList p = list[src];
    while (p != null) {
      if (p.id == dst) return true;
      p = p.next;
    }
    return false;
  }

  public int size() {
    return list.length - 1;
  }

  public void dump() {
    for (int i = 0; i < list.length; i++) {
      System.out.print(i + ":");
      GraphList p = list[i];
      while (p != null) {
	if (p.id == i ) {
	  p = p.next;
	} else {
	  System.out.print(" " + p.id);
	  p = p.next;
	}
      }
      System.out.println();
    }
  }

  public void travx(int src, int current, int dst) {
    if (current == dst) {
      trace(dst, src);
      return;
    }
    for (int i = 0; i < list.length; i++) {
      // fmap[i] is set before recursing, so each vertex is entered at most once and cycles do not
      // recurse forever.
      if (connected(current, i) && fmap[i] == -1) {
        fmap[i] = current;
        travx(src, i, dst);
      }
    }
  }

  public void trace(int src, int dst) {
    while (src != dst) {
      System.out.print(src + " ");
      // Example: with fmap[3]=1 and fmap[1]=0, trace(3, 0) prints "3 1 0".
      src = fmap[src];
    }
    System.out.println(src);
  }

  GraphList[] list;
  int[] fmap;

  public static void main(String[] args) {
  }
}
