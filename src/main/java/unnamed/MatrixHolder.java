/*
 * Keeps view, projection and model matrices for 2D pan and zoom with android.opengl.Matrix, whose
 * 4x4 arrays are column-major. setLookAt and setOrtho fill view and projection, scale and
 * translateClamped change the model matrix in place, and getMvpMatrix combines all three. Scale
 * sits in entries 0 and 5, translation in entries 12 and 13.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.Stack;

public class MatrixHolder {
    private float[] viewMatrix = new float[16];
    private float[] projectionMatrix = new float[16];

    /**
     * Computes projection times view times model into fresh arrays; view and projection start all
     * zero, so the result is zero until setLookAt and setOrtho have run.
     */
    public float[] getMvpMatrix() {
        float[] mvpMatrix = new float[16];
        float[] vmMatrix = new float[16];
        Matrix.multiplyMM(vmMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, vmMatrix, 0);
        return mvpMatrix;
    }

    private float[] modelMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Returns the live array, so a caller's writes change this holder's state.
     */
    public float[] getModelMatrix() {
        return modelMatrix;
    }

    public float[] getScale() {
        float[] scale = new float[2];
        scale[0] = modelMatrix[0];
        scale[1] = modelMatrix[5];
        return scale;
    }

    public float[] getTranslation() {
        float[] translation = new float[2];
        translation[0] = modelMatrix[12];
        translation[1] = modelMatrix[13];
        return translation;
    }

    public void setOrtho(float left, float right, float bottom, float top, float zNear, float zFar) {
        Matrix.orthoM(projectionMatrix, 0, left, right, bottom, top, zNear, zFar);
    }

    public void scale(float sx, float sy, float sz) {
        scaleWithFactors(sx, sy, sz, new float[]{1f, 1f});
    }
    /**
     * Resets X and Y scale to factors before applying sx and sy, so factors is the base and not
     * the current scale. Example: factors {2, 2} with sx 0.4 gives 0.8, below 1, so sx and entry 0
     * both become 1.
     */
    public void scaleWithFactors(float sx, float sy, float sz, float[] factors) {
        modelMatrix[0] = factors[0];
        modelMatrix[5] = factors[1];

        // 縮小時は原点に戻す
        // adjust scale factor
        if (modelMatrix[0] * sx < 1f) {
            sx = 1f;
            modelMatrix[0] = 1f;
        }
        if (modelMatrix[5] * sy < 1f) {
            sy = 1f;
            modelMatrix[5] = 1f;
        }

        // 0,0を中心にscale
        Matrix.scaleM(modelMatrix, 0, sx, sy, sz);

        // 転移で0,0移動したのを戻す
        if (sx == 1.0f || sy == 1.0f) {
            // translateM post-multiplies, so entry 12 gains entry 0 times the negated offset; an
            // axis at scale 1 returns to 0. This also runs when a caller passes exactly 1.
            Matrix.translateM(modelMatrix, 0, 0 - modelMatrix[12], 0 - modelMatrix[13], 0);
        }
    }

    public void setLookAt(float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ, float upX, float upY, float upZ) {
        Matrix.setLookAtM(viewMatrix, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
    }

    private float[] stateMatrix = new float[16];

    private Stack<float[]> matrixStack = new Stack<>();

    public void setStateMatrix(float[] stateMatrix) {
        this.stateMatrix = stateMatrix;
    }

    /**
     * 移動限界を決める
     *
     * @return true if clamped
     */
    public boolean translateClamped(float tx, float ty, float tz) {
        boolean clamped = false;
        // translateM multiplies the step by entries 0 and 5, so dividing here makes a step of tx
        // move entry 12 by tx.
        float dx = tx / modelMatrix[0];
        float dy = ty / modelMatrix[5];

        // X: 1 - scale.x : scale.x - 1

        if ((modelMatrix[12] + tx) > modelMatrix[0] - 1f) {
            dx = 0f;
            modelMatrix[12] = modelMatrix[0] - 1f;
            clamped = true;
        }
        if ((modelMatrix[12] + tx) < 1f - modelMatrix[0]) {
            dx = 0f;
            modelMatrix[12] = 1f - modelMatrix[0];
            clamped = true;
        }
        // Y
        if (modelMatrix[5] == 1) {
            dy = 0f;
        } else {
            if ((modelMatrix[13] + ty) > modelMatrix[5] - 1f) {
                dy = 0f;
                modelMatrix[13] = modelMatrix[5] - 1f;
                clamped = true;
            }
            if ((modelMatrix[13] + ty) < 1f - modelMatrix[5]) {
                modelMatrix[13] = 1f - modelMatrix[5];
                dy = 0f;
                clamped = true;
            }
        }

        // tz is passed unscaled, unlike dx and dy.
        Matrix.translateM(modelMatrix, 0, dx, dy, tz);

        return clamped;
    }
}
