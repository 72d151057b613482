/*
 * Mutable three-component float vector with length, dot product and angle helpers, all reading or
 * changing this instance's x, y and z.
 */
package cn.peldarel.baobao.discovery.catchone;

public class Vector3D {
    public float x = 0.0f;
    public float y = 0.0f;
    public float z = 0.0f;
    
    public Vector3D(){
        
    }
    
    public Vector3D(float[] values){
        setValue(values);
    }
    
    /**
     * Reads the first three entries, so the array needs at least three.
     */
    public void setValue(float[] values){
        x = values[0];
        y = values[1];
        z = values[2];
    }
    
    public void setValue(Vector3D vec){
        x = vec.x;
        y = vec.y;
        z = vec.z;
    }
    
    public boolean isInvalid() {
        return (length() < 0.01f);
    }
    
    public void reset(){
        x = 0.0f;
        y = 0.0f;
        z = 0.0f;
    }
    
    public void addVector(Vector3D vec){
        x += vec.x;
        y += vec.y;
        z += vec.z;
    }
    
    public float dot(Vector3D vec){
        if (vec == null) return 0.0f;
        
        return x * vec.x + y * vec.y + z * vec.z;
    }
    
    public float length(){
        return (float)Math.sqrt(x * x + y * y + z * z);
    }
    
    /**
     * Returns the angle in radians as acos of the dot product over the product of lengths, e.g.
     * (1,0,0) to (0,1,0) gives acos(0) ≈ 1.571; null or a length product under 0.1 gives 0.
     */
    public float argTo(Vector3D vec){
        if (vec == null) return 0;
        
        float t1 = this.dot(vec);
        float t2;
        t2 = vec.length() * this.length();
        
        if (t2 < 0.1f){
            return 0;
        } else {
            return (float)Math.acos(t1/t2);
        }
        
    }

}
