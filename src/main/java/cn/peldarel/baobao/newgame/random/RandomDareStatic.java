/*
 * Declares an empty public class that holds no fields or methods.
 */
package cn.peldarel.baobao.newgame.random;

public class RandomDareStatic {
}
