# API stand-in: a small local replacement for the app's backend HTTP API (videos, category, search, files).
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
TYPES = {".mp4": "video/mp4", ".png": "image/png"}


class Handler(BaseHTTPRequestHandler):
    data_path = os.path.join(HERE, "data", "videos.json")

    def do_GET(self):
        url = urlsplit(self.path)
        route = url.path.strip("/")
        if route.startswith("files/"):
            return self.send_file(os.path.basename(unquote(route[6:])), True)
        if route not in ("videos", "category", "search"):
            return self.send_error(404)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        self.send_json(self.answer(route, q))

    def do_HEAD(self):
        route = urlsplit(self.path).path.strip("/")
        if not route.startswith("files/"):
            return self.send_error(404)
        self.send_file(os.path.basename(unquote(route[6:])), False)

    def answer(self, route, q):
        if not q.get("token"):
            return {"success": 0}
        with open(self.data_path, encoding="utf-8") as f:
            videos = [v for v in json.load(f) if v["App"] == q.get("app_id")]
        category = q.get("category_id", "")
        if category not in ("", "0"):
            videos = [v for v in videos if v["Category"] == category]
        if route == "search":
            text = q.get("text", "").lower()
            videos = [v for v in videos if text in v["video_Title"].lower() or text in v["Tag"].lower()]
        if not videos:
            return {"success": 0}
        base = "http://%s/" % (self.headers.get("Host") or "%s:%d" % self.server.server_address[:2])
        items = [dict(v, VideoID=int(v["VideoID"]), View=str(v["View"]), Liked=str(v["Liked"]),
                      Download=str(v["Download"]), VideoUrl=base + v["VideoUrl"], ThumbUrl=base + v["ThumbUrl"])
                 for v in videos]
        return {"success": 1, "VideoData": items}

    def send_json(self, obj):
        body = json.dumps(obj).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_file(self, name, with_body):
        path = os.path.join(os.path.dirname(self.data_path), "files", name)
        if not name or not os.path.isfile(path):
            return self.send_error(404)
        size = os.path.getsize(path)
        start, end, status = 0, size - 1, 200
        rng = self.headers.get("Range", "")
        if rng.startswith("bytes="):
            a, _, b = rng[6:].partition("-")
            start, end, status = int(a or 0), min(int(b) if b else size - 1, size - 1), 206
            if start > end:
                self.send_response(416)
                self.send_header("Content-Range", "bytes */%d" % size)
                self.send_header("Content-Length", "0")
                self.end_headers()
                return
        self.send_response(status)
        self.send_header("Content-Type", TYPES.get(os.path.splitext(name)[1], "application/octet-stream"))
        self.send_header("Content-Length", str(end - start + 1))
        self.send_header("Accept-Ranges", "bytes")
        if status == 206:
            self.send_header("Content-Range", "bytes %d-%d/%d" % (start, end, size))
        self.end_headers()
        if with_body:
            with open(path, "rb") as f:
                f.seek(start)
                self.wfile.write(f.read(end - start + 1))


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=Handler.data_path)
    args = parser.parse_args()
    Handler.data_path = os.path.abspath(args.data)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
